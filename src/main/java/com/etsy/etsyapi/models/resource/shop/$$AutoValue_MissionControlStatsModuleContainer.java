/*
 * Holds one immutable set of stats modules under a required item_type, with ten optional chart,
 * inventory, search and banner slots that may each be null. The constructor checks only item_type
 * and stores every argument as given, and the accessors return those same references. equals,
 * hashCode and toString all walk the eleven fields in one fixed declaration order, so a field
 * added to one of them must be added to all three in the same place. The nested Builder carries
 * the same fields as public, unchecked slots and can be filled from any existing container.
 */
package com.etsy.etsyapi.models.resource.shop;

/**
 * Abstract, so instances come from a concrete subclass; the final public fields can also be read
 * directly, without going through the overridden accessors.
 */
public abstract class $$AutoValue_MissionControlStatsModuleContainer extends MissionControlStatsModuleContainer {

  /**
   * The only field that can never be null: the constructor enforces this, and equals and hashCode
   * dereference it with no null guard.
   */
  public final String item_type;
  /**
   * line_chart and line_bar_combined_chart each have their own module type, banner has another,
   * and all the other optional slots share MissionControlStatsModuleDefault.
   */
  public final MissionControlStatsModuleTimeSeries line_chart;
  public final MissionControlStatsModuleDefault pie_chart;
  public final MissionControlStatsModuleDefault donut_chart;
  public final MissionControlStatsModuleDefault horizontal_line_chart;
  public final MissionControlStatsModuleDefault map_view;
  public final MissionControlStatsModuleVisitsOrders line_bar_combined_chart;
  public final MissionControlStatsModuleDefault inventory;
  public final MissionControlStatsModuleDefault inventory_detail;
  public final MissionControlStatsModuleDefault search_grid;
  public final MissionControlStatsModuleBanner banner;

  public $$AutoValue_MissionControlStatsModuleContainer(
      String item_type,
      MissionControlStatsModuleTimeSeries line_chart,
      MissionControlStatsModuleDefault pie_chart,
      MissionControlStatsModuleDefault donut_chart,
      MissionControlStatsModuleDefault horizontal_line_chart,
      MissionControlStatsModuleDefault map_view,
      MissionControlStatsModuleVisitsOrders line_bar_combined_chart,
      MissionControlStatsModuleDefault inventory,
      MissionControlStatsModuleDefault inventory_detail,
      MissionControlStatsModuleDefault search_grid,
      MissionControlStatsModuleBanner banner) {
    // Checked before any assignment, so a null item_type fails at once with "Null item_type" and
    // no part-built object escapes; every other argument may be null.
    if (item_type == null) {
      throw new NullPointerException("Null item_type");
    }
    this.item_type = item_type;
    this.line_chart = line_chart;
    this.pie_chart = pie_chart;
    this.donut_chart = donut_chart;
    this.horizontal_line_chart = horizontal_line_chart;
    this.map_view = map_view;
    this.line_bar_combined_chart = line_bar_combined_chart;
    this.inventory = inventory;
    this.inventory_detail = inventory_detail;
    this.search_grid = search_grid;
    this.banner = banner;
  }

  @Override
  public String item_type() {
    return item_type;
  }

  @Override
  public MissionControlStatsModuleTimeSeries line_chart() {
    return line_chart;
  }

  @Override
  public MissionControlStatsModuleDefault pie_chart() {
    return pie_chart;
  }

  @Override
  public MissionControlStatsModuleDefault donut_chart() {
    return donut_chart;
  }

  @Override
  public MissionControlStatsModuleDefault horizontal_line_chart() {
    return horizontal_line_chart;
  }

  @Override
  public MissionControlStatsModuleDefault map_view() {
    return map_view;
  }

  @Override
  public MissionControlStatsModuleVisitsOrders line_bar_combined_chart() {
    return line_bar_combined_chart;
  }

  @Override
  public MissionControlStatsModuleDefault inventory() {
    return inventory;
  }

  @Override
  public MissionControlStatsModuleDefault inventory_detail() {
    return inventory_detail;
  }

  @Override
  public MissionControlStatsModuleDefault search_grid() {
    return search_grid;
  }

  @Override
  public MissionControlStatsModuleBanner banner() {
    return banner;
  }

  @Override
  public String toString() {
    // Prints every field in declaration order, and a null slot shows as the text null, e.g.
    // MissionControlStatsModuleContainer{item_type=x, line_chart=null, ...}.
    return new StringBuilder("MissionControlStatsModuleContainer{")
        .append("item_type=")
        .append(item_type)
        .append(", ")
        .append("line_chart=")
        .append(line_chart)
        .append(", ")
        .append("pie_chart=")
        .append(pie_chart)
        .append(", ")
        .append("donut_chart=")
        .append(donut_chart)
        .append(", ")
        .append("horizontal_line_chart=")
        .append(horizontal_line_chart)
        .append(", ")
        .append("map_view=")
        .append(map_view)
        .append(", ")
        .append("line_bar_combined_chart=")
        .append(line_bar_combined_chart)
        .append(", ")
        .append("inventory=")
        .append(inventory)
        .append(", ")
        .append("inventory_detail=")
        .append(inventory_detail)
        .append(", ")
        .append("search_grid=")
        .append(search_grid)
        .append(", ")
        .append("banner=")
        .append(banner)
        .append("}")
        .toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any MissionControlStatsModuleContainer, not only this subclass, and reads the other
    // side through its accessors, so the comparison uses whatever those accessors return.
    if (o instanceof MissionControlStatsModuleContainer) {
      MissionControlStatsModuleContainer that = (MissionControlStatsModuleContainer) o;
      // item_type is compared directly because it is never null here; if the other side returns
      // null, String.equals gives false. Each optional field counts as equal when both sides are
      // null or when equals on this side's value holds.
      return (this.item_type.equals(that.item_type()))
           && (this.line_chart == null ? that.line_chart() == null : this.line_chart.equals(that.line_chart()))
           && (this.pie_chart == null ? that.pie_chart() == null : this.pie_chart.equals(that.pie_chart()))
           && (this.donut_chart == null ? that.donut_chart() == null : this.donut_chart.equals(that.donut_chart()))
           && (this.horizontal_line_chart == null ? that.horizontal_line_chart() == null : this.horizontal_line_chart.equals(that.horizontal_line_chart()))
           && (this.map_view == null ? that.map_view() == null : this.map_view.equals(that.map_view()))
           && (this.line_bar_combined_chart == null ? that.line_bar_combined_chart() == null : this.line_bar_combined_chart.equals(that.line_bar_combined_chart()))
           && (this.inventory == null ? that.inventory() == null : this.inventory.equals(that.inventory()))
           && (this.inventory_detail == null ? that.inventory_detail() == null : this.inventory_detail.equals(that.inventory_detail()))
           && (this.search_grid == null ? that.search_grid() == null : this.search_grid.equals(that.search_grid()))
           && (this.banner == null ? that.banner() == null : this.banner.equals(that.banner()));
    }
    // Also covers a null argument, since instanceof is false for null.
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the fields in declaration order: multiply by 1000003, then XOR in that field's hash,
    // using 0 for a null slot; int overflow just wraps. Example: if item_type hashes to 5, the
    // first step gives 1 * 1000003 = 1000003, and 1000003 ^ 5 = 1000006. It uses the same fields
    // and null rules as equals, so objects that equals treats as equal get the same hash.
    int h = 1;
    h *= 1000003;
    h ^= item_type.hashCode();
    h *= 1000003;
    h ^= (line_chart == null) ? 0 : this.line_chart.hashCode();
    h *= 1000003;
    h ^= (pie_chart == null) ? 0 : this.pie_chart.hashCode();
    h *= 1000003;
    h ^= (donut_chart == null) ? 0 : this.donut_chart.hashCode();
    h *= 1000003;
    h ^= (horizontal_line_chart == null) ? 0 : this.horizontal_line_chart.hashCode();
    h *= 1000003;
    h ^= (map_view == null) ? 0 : this.map_view.hashCode();
    h *= 1000003;
    h ^= (line_bar_combined_chart == null) ? 0 : this.line_bar_combined_chart.hashCode();
    h *= 1000003;
    h ^= (inventory == null) ? 0 : this.inventory.hashCode();
    h *= 1000003;
    h ^= (inventory_detail == null) ? 0 : this.inventory_detail.hashCode();
    h *= 1000003;
    h ^= (search_grid == null) ? 0 : this.search_grid.hashCode();
    h *= 1000003;
    h ^= (banner == null) ? 0 : this.banner.hashCode();
    return h;
  }

  /**
   * Mutable holder with public, unvalidated fields; nothing in this class checks item_type, and
   * only the container constructor rejects a null one.
   */
  public static final class Builder extends MissionControlStatsModuleContainer.Builder {
    public String item_type;
    public MissionControlStatsModuleTimeSeries line_chart;
    public MissionControlStatsModuleDefault pie_chart;
    public MissionControlStatsModuleDefault donut_chart;
    public MissionControlStatsModuleDefault horizontal_line_chart;
    public MissionControlStatsModuleDefault map_view;
    public MissionControlStatsModuleVisitsOrders line_bar_combined_chart;
    public MissionControlStatsModuleDefault inventory;
    public MissionControlStatsModuleDefault inventory_detail;
    public MissionControlStatsModuleDefault search_grid;
    public MissionControlStatsModuleBanner banner;

    /**
     * Leaves every field null, including the required item_type.
     */
    public Builder() {}

    /**
     * Copies each value through the source's accessors. Reassigning a Builder field later leaves
     * the source untouched, but the module objects themselves are shared references.
     */
    public Builder(MissionControlStatsModuleContainer source) {
      item_type = source.item_type();
      line_chart = source.line_chart();
      pie_chart = source.pie_chart();
      donut_chart = source.donut_chart();
      horizontal_line_chart = source.horizontal_line_chart();
      map_view = source.map_view();
      line_bar_combined_chart = source.line_bar_combined_chart();
      inventory = source.inventory();
      inventory_detail = source.inventory_detail();
      search_grid = source.search_grid();
      banner = source.banner();
    }
  }

}
