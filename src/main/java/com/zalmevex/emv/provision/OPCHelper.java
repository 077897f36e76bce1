package com.zalmevex.emv.provision;

/**
 * Wraps the opaque payment card (OPC) given by JS. A null or empty opc counts as not set.
 */
public class OPCHelper {

  private final String opc;

  public OPCHelper(String opc) {
    this.opc = opc;
  }

  public boolean isOPCSet() {
    return opc != null && !opc.isEmpty();
  }

  public String getOPC() {
    return opc;
  }
}
