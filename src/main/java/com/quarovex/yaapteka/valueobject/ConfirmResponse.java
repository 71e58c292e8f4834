/*
 * Holds the auth token that Gson reads from the "auth_token" field of a confirmation reply.
 */
package com.quarovex.yaapteka.valueobject;

import com.google.gson.annotations.SerializedName;

public final class ConfirmResponse {

  @SerializedName("auth_token")
  private final String authToken;

  public ConfirmResponse(
      String authToken) {
    this.authToken = authToken;
  }

  public final String getAuthToken() {
    return authToken;
  }
}
