/*
 * Supplies the WidgetMap for one list row; ItemAdapter displays the first widget in it.
 */
package com.bridetia.media;

public interface ItemProvider
{
        //index即为item位置
        WidgetMap provide(int index);
}
