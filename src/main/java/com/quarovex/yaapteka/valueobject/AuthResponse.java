/*
 * Holds a session reply read by Gson: a session string, an expiry in seconds, a phone and a next
 * retry value. isExpired converts the expiry to milliseconds and compares it with the current
 * time. nextTry is the only field that can change after construction.
 */
package com.quarovex.yaapteka.valueobject;

import com.google.gson.annotations.SerializedName;

import java.util.Calendar;
import java.util.TimeZone;

public final class AuthResponse {

  @SerializedName("session")
  private final String session;

  @SerializedName("expire")
  private final long expire;

  @SerializedName("phone")
  private final String phone;

  @SerializedName("next_try")
  private long nextTry;

  public AuthResponse(
      String session,
      long expire,
      String phone,
      long nextTry) {
    this.session = session;
    this.expire = expire;
    this.phone = phone;
    this.nextTry = nextTry;
  }

  /**
   * The no-argument form leaves expire at 0, so isExpired returns true for any clock time after
   * the epoch.
   */
  public AuthResponse() {
    this.session = null;
    this.expire = 0;
    this.phone = null;
    this.nextTry = 0;
  }

  public final long getExpire() {
    return expire;
  }

  public final long getNextTry() {
    return nextTry;
  }

  public final String getPhone() {
    return phone;
  }

  public final String getSession() {
    return session;
  }

  public final boolean isExpired() {
    Calendar now = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
    Calendar expireTime = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
    // expire is given in seconds
    expireTime.setTimeInMillis(expire * 1000);

    // Calendar.after compares instants, so the UTC zone on both sides does not change the result.
    // For example, expire 60 gives 60000 ms, and any later now counts as expired.
    return now.after(expireTime);
  }

  public final void setNextTry(long nextTry) {
    this.nextTry = nextTry;
  }
}
