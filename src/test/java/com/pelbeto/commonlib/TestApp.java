package com.pelbeto.commonlib;

/**
 * The shared library's application base without the app's own start-up (MyApplication starts the
 * Bluetooth service and SDKs), so the settings stores and dialogs have their context.
 */
public class TestApp extends BaseApplication {
}
