// Stand-in for XBanner's Transformer: the page-change effect of a banner (Default = plain slide).
package com.stx.xhb.androidx.transformers;

public enum Transformer {
    Default
}
