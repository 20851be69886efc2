// Stand-in for the MSA OAID SDK (com.bun.miitmdid): not on Maven Central, and its native library
// cannot load on the JVM.
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void onSupport(IdSupplier idSupplier);
}
