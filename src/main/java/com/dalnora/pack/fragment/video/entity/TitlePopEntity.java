/*
 * Gson model of one top bubble; CashManager.setExtractList keeps only entries whose dec and
 * dec_type are both non-empty.
 */
package com.dalnora.pack.fragment.video.entity;

import java.io.Serializable;

/**
 * 顶部气泡  bubble_info.extract
 */
public class TitlePopEntity implements Serializable {

    private String dec;
    private String dec_type;

    public String getDec() {
        return dec;
    }

    public String getDec_type() {
        return dec_type;
    }
}
