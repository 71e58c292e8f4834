/*
 * An empty abstract holder: it declares no bindings, so including it adds nothing.
 */
package com.quarovex.yaapteka.di;

public abstract class BroadcastReceiverModule {

}
