/*
 * Raw ArrayList used as a list of strings. getString turns any failure, such as a bad index or a
 * non-String item, into one RuntimeException.
 */
package com.bridetia.media;

import java.util.ArrayList;

@SuppressWarnings("unchecked")
public final class StringList extends ArrayList {
    public final String getString(int index)
    {
        try
        {
            return (String)get(index);
        }
        catch (Exception ex) {  throw new RuntimeException("取文本项目错误"); }
    }

    public final Object[] toObjectArray(Object[] fields) { return (Object[])toArray(fields); }
}
