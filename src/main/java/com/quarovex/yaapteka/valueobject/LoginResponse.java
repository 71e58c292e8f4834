/*
 * Holds the auth token that Gson reads from the "auth_token" field of a login reply.
 */
package com.quarovex.yaapteka.valueobject;

import com.google.gson.annotations.SerializedName;

public final class LoginResponse {

  @SerializedName("auth_token")
  private final String authToken;

  public LoginResponse(
      String authToken) {
    this.authToken = authToken;
  }

  public final String getAuthToken() {
    return authToken;
  }
}
