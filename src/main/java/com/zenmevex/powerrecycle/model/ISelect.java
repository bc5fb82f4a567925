package com.zenmevex.powerrecycle.model;

/**
 * An item that can be selected in a list.
 */
public interface ISelect {
    boolean isSelected();

    void setSelected(boolean selected);
}
