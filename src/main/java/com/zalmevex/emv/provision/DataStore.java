package com.zalmevex.emv.provision;

/**
 * Holds, for the whole process, the id of the wallet button that was clicked or pressed last.
 * CRNWalletModule sends its provisioning success and failure events to that view.
 */
public class DataStore {

  private static final DataStore instance = new DataStore();

  private int viewId;

  private DataStore() {}

  public static DataStore getInstance() {
    return instance;
  }

  public int getViewId() {
    return viewId;
  }

  public void setViewId(int viewId) {
    this.viewId = viewId;
  }
}
