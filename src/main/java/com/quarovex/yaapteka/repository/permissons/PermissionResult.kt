package com.quarovex.yaapteka.repository.permissons

/**
 * Outcome of a runtime permission request.
 */
sealed class PermissionResult {
    object Granted : PermissionResult()

    class Denied(val permissions: List<String>) : PermissionResult()
}
