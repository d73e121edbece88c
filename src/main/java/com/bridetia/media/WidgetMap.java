/*
 * Named registry of widgets for one list row, kept in insertion order. putWidget also tags each
 * widget's view with this map.
 */
package com.bridetia.media;

import java.util.LinkedHashMap;

public final class WidgetMap
{
    LinkedHashMap widgets = new LinkedHashMap();

    public final BaseWidget getWidget(String name)
    {
        if(widgets.containsKey(name)) {
            return (BaseWidget) widgets.get(name);
        }
        else
        {
            // A missing name throws NullPointerException carrying that name, instead of returning
            // null.
            throw new NullPointerException("组件容器中未找到组件: " + name);
        }
    }

    public final void putWidget(String name, BaseWidget widget)
    {
        widgets.put(name, widget);
        widget.getView().setTag(this);
    }
}
