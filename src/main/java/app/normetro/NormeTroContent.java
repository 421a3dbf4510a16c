/*
 * Declares the tour's page list and a string translate step.
 */
package app.normetro;

import com.etsy.android.soe.ui.tour.StandardNormeTroPage;

import java.util.List;

public interface NormeTroContent {

    List<StandardNormeTroPage> getPages();

    String translate(String s);
}
