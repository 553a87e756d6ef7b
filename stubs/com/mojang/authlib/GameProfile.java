// Stand-in for the host: authlib's player profile, holding just the id.
package com.mojang.authlib;

import java.util.UUID;

public class GameProfile {

    private final UUID id;

    /**
     * Id only here; the authlib profile also takes a name.
     */
    public GameProfile(UUID id) {
        this.id = id;
    }

    public UUID getId() {
        return id;
    }
}
