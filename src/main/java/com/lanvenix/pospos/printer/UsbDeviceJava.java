package com.lanvenix.pospos.printer;

/**
 * A USB device in a settings device list, named by its ids "vendorId-productId" (the form the settings
 * store as the device's address).
 */
public class UsbDeviceJava {
    private final String deviceName;

    public UsbDeviceJava(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceName() {
        return deviceName;
    }
}
