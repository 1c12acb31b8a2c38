// Stand-in for FlowCamera's button listener (com.hbzhou.open.flowcamera.listener.ClickListener), not served by any registry.
package com.hbzhou.open.flowcamera.listener;

public interface ClickListener {

    void onClick();
}
