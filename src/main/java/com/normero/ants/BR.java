/*
 * Data binding id holder declaring only _all, with value 0.
 */
package com.normero.ants;

/**
 * databinding 处理组件
 */
public class BR
{
    public static final int _all = 0;
}
