// Stand-in for the ADSuyi ad SDK (cn.admobiletop.adsuyi.config.CustomDeviceInfoController): device ids the app hands the SDK.
package cn.admobiletop.adsuyi.config;

public class CustomDeviceInfoController {
    public String getOaid() {
        return null;
    }
}
