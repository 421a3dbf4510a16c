package app.shop.stats.chart;

import android.graphics.Canvas;

import com.github.mikephil.charting.components.XAxis;

import p.k.b.a.j.q_2;
import p.k.b.a.k.j;

public final class StatsXAxisRenderer extends q_2 {

  public StatsXAxisRenderer(j viewPortHandler, XAxis xAxis, p.k.b.a.k.g trans) {
    super(viewPortHandler, xAxis, trans);
  }

  //Draws the axis labels, offsetting the first and last labels inward.
    @Override
  public void f(Canvas canvas, float posMin, p.k.b.a.k.e anchor) {
    float labelWidth = this.h.M;
    boolean centeringEnabled = this.h.f();
    // Positions are kept as x,y pairs, two slots per label; only the even x slots are filled.
    int labelCount = this.h.n * 2;
    float[] arrayOfFloat = new float[labelCount];

    for (int i = 0; i < labelCount; i += 2) {
      if (centeringEnabled) {
        int index = i / 2;
        arrayOfFloat[i] = this.h.m[index];
        continue;
      }
      int index = i / 2;
      arrayOfFloat[i] = this.h.l[index];
    }

    c.g(arrayOfFloat);

    for (int i = 0; i < labelCount; i += 2) {
      float x = arrayOfFloat[i];
      if (!a_4.h(x)) continue;

      p.k.b.a.f.d formatter = this.h.e();
      p.k.b.a.d.a axis = this.h;
      String label = formatter.a(axis.l[i / 2], axis);

      //Keep the first and last labels from being cut off on the left and right
      if (this.h.N) {
        int n = this.h.n;
        int index = i / 2;
        // Only the last of several labels may shift: when wider than twice a_4.l() and reaching
        // past a_4.c, it moves left by half its width.
        if ((index == n - 1) && (n > 1)) {
          float width = p.k.b.a.k.i.c(this.e_3, label);

          if ((width > a_4.l() * 2) && (x + width > a_4.c)) {
            x -= (width / 2);
          }
        } else if (i == 0) {
          x += (p.k.b.a.k.i.c(this.e_3, label) / 2.0F);
        }
      }

      e(canvas, label, x, posMin, anchor, labelWidth);
    }
  }
}
