package com.dorsano.websocket;

/**
 * 切换单位
 */
public final class SwitchOrganization extends Message {

    /**
     * 用户ID
     */
    private long userId;

    /**
     * 单位ID
     */
    private Long organizationId;

}
