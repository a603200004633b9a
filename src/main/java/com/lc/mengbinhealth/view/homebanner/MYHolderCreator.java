/*
 * Factory contract that returns a MYViewHolder from createViewHolder.
 */
package com.lc.mengbinhealth.view.homebanner;

/**
 * Holder创建接口
 */
public interface MYHolderCreator<VH extends MYViewHolder> {
    VH createViewHolder();
}
