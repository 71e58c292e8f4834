/*
 * Immutable feedback message: every field is final, set once by the constructor and read through
 * getters. It bundles a uuid, subject and store ids, message text and phone, with no checks, so
 * null strings pass through unchanged.
 */
package com.quarovex.yaapteka.valueobject;

public final class Feedback {

  private final String uuid;

  private final long subjectId;

  private final long storeId;

  private final String message;

  private final String phone;

  public Feedback(
      String uuid,
      long subjectId,
      long storeId,
      String message,
      String phone) {
    this.uuid = uuid;
    this.subjectId = subjectId;
    this.storeId = storeId;
    this.message = message;
    this.phone = phone;
  }

  public final String getMessage() {
    return message;
  }

  public final String getPhone() {
    return phone;
  }

  public final long getStoreId() {
    return storeId;
  }

  public final long getSubjectId() {
    return subjectId;
  }

  public final String getUuid() {
    return uuid;
  }
}
