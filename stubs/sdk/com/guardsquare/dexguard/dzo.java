// Stand-in for com.guardsquare.dexguard.dzo, a type of the DexGuard runtime that no registry
// serves. The adapters only cast their name writer to it, so it declares no members here.
package com.guardsquare.dexguard;

public interface dzo {
}
