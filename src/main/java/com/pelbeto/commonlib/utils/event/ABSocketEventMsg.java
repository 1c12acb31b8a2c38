package com.pelbeto.commonlib.utils.event;

/**
 * Socket message posted through ABEventBusManager.postSocket; nothing posts or reads one yet.
 */
public class ABSocketEventMsg {
}
