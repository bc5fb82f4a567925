/*
 * Pairs one id with a WaveAttrSSPMWBean attribute set; the constructor fills both fields, in the
 * same shape as the single-target curtain beans.
 */
package com.brarovik.client.control.bean.curtain.sspmw;

import com.brarovik.client.control.bean.BaseBean;

public class SingleWaveSSPMWBean extends BaseBean {
    public String id;
    public WaveAttrSSPMWBean attributes;

    public SingleWaveSSPMWBean (String id, WaveAttrSSPMWBean attributes) {
        this.id = id;
        this.attributes = attributes;
    }
}
