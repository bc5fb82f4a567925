package com.brarovik.client.network.bean.visitor;

/**
 * A saved visitor invitation.
 */
public class InvitationResulet {

    private String id;

    public String getId() {
        return id;
    }
}
