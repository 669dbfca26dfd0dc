/*
 * Supplies the Geo model used to render an animated item.
 */
package cybetro.lib.item;

import cybetro.lib.client.model.GeoItemModel;

public interface IAnimatedItem {
    GeoItemModel getModel();
}
