/*
 * Dropdown label factory that shows each filter option by its label; every value passed in must be
 * a filter option or the cast fails.
 */
package app.shop.stats.inventory;

import com.etsy.etsyapi.models.resource.shop.MissionControlStatsFilterOption;

import ui.dropdown.DropdownViewFactory;

public class FilterOptionLabeler extends DropdownViewFactory {
  /* constructor */ public FilterOptionLabeler(FilterHolder holder) { }

  @Override
  public String toDisplayString(Object value) {
      return ((MissionControlStatsFilterOption) value).label();
  }
}
