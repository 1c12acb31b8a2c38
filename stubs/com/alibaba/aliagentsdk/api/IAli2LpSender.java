// Stand-in for the Ali agent SDK's sender to the service (com.alibaba.aliagentsdk.api.IAli2LpSender), a payment service's proprietary SDK with no registry.
package com.alibaba.aliagentsdk.api;

/** Handed to the GTD handler; the app's handler does not use it. */
public interface IAli2LpSender {
}
