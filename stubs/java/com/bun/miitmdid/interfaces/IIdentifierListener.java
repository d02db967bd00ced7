// Stand-in for MSA OAID (com.bun.miitmdid.interfaces.IIdentifierListener): told whether ids are supported, and the ids.
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void OnSupport(boolean isSupport, IdSupplier supplier);
}
