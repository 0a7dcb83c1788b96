/*
 * Queued request that, when started, sends an empty Bundle with the default sender id and "*"
 * through the owner's RPC. It then extracts the response and passes the token to the owner's
 * handleToken on the owner's executor.
 */
package core;

import android.os.Bundle;

public final class TokenFetchRequest implements TokenRequestQueue.Request {
    private TokenManager owner;
    private String name;
    private TokenStore.Entry key;

    public TokenFetchRequest(TokenManager owner, String name, TokenStore.Entry key) {
        this.owner = owner;
        this.name = name;
        this.key = key;
    }

    @Override
    public final PendingResult start() {
        TokenManager owner = this.owner;
        String name = this.name;
        TokenStore.Entry key = this.key;
        TokenRpc rpc = owner.rpc;
        // Runnable::run runs the response extraction inline on whichever thread completes the
        // send.
        return rpc.sendRequest(SenderIds.defaultSenderId(rpc.app), "*", new Bundle()).continueWith(Runnable::run, new ResponseExtractor(rpc)).onSuccessTask(owner.executor, token -> owner.handleToken(name, key, token));
    }
}
