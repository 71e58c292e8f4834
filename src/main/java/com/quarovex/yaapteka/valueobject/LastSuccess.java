/*
 * Records a tag, extra parameters and a timestamp, with a companion factory that stamps the
 * current time in seconds.
 */
package com.quarovex.yaapteka.valueobject;

public final class LastSuccess {

  /**
   * This is the single shared factory; its private constructor keeps it the only Companion
   * instance.
   */
  public static final Companion Companion = new Companion();

  private long timestamp;

  private String tag;

  private String extraParams;

  public LastSuccess(
      String tag,
      String extraParams,
      long timestamp) {
    this.timestamp = timestamp;
    this.tag = tag;
    this.extraParams = extraParams;
  }

  public final String getExtraParams() {
    return extraParams;
  }

  public final String getTag() {
    return tag;
  }

  public final long getTimestamp() {
    return timestamp;
  }

  public final void setExtraParams(String extraParams) {
    this.extraParams = extraParams;
  }

  public final void setTag(String tag) {
    this.tag = tag;
  }

  public final void setTimestamp(long timestamp) {
    this.timestamp = timestamp;
  }

  public static final class Companion {

    private Companion() {

    }

    // Creates an entry stamped with the current time in seconds.
    public final LastSuccess instance(
        String tag,
        String extraParams) {

      // Integer division drops the millisecond remainder, so 12345 ms gives 12.
      return new LastSuccess(tag,
          extraParams,
          System.currentTimeMillis() / 1000);
    }
  }
}
