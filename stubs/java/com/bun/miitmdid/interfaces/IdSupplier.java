// Stand-in for MSA OAID (com.bun.miitmdid.interfaces.IdSupplier): the device's advertising ids.
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    String getOAID();
}
