package com.quarovex.yaapteka.db;

import com.quarovex.yaapteka.valueobject.Client;

import ta.Unit;

import wa.Continuation;

/**
 * Abstract DAO for the stored client. Suspending methods take the Continuation last and return
 * Object.
 */
public abstract class ClientDao {
    public abstract Object deleteClient(Continuation<? super Unit> continuation);

    public abstract Object getClient(Continuation<? super Client> continuation);

    public abstract Object insert(Client client, Continuation<? super Unit> continuation);
}
