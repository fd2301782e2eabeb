// Stand-in for the preview SDK's obfuscated photo-view attacher: the zoom matrix of an ImageView and its bounds.
package k;

import android.graphics.Matrix;
import android.widget.ImageView;

public class m_2 {
    private final ImageView imageView;
    /** The largest allowed scale. */
    public float e = 3.0F;
    /** The zoom matrix applied on top of the fitted picture. */
    public final Matrix m = new Matrix();

    public m_2(ImageView imageView) {
        this.imageView = imageView;
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
    }

    /** The current scale of the zoom matrix. */
    public float d() {
        float[] values = new float[9];
        m.getValues(values);
        return (float) Math.sqrt(values[Matrix.MSCALE_X] * values[Matrix.MSCALE_X] + values[Matrix.MSKEW_Y] * values[Matrix.MSKEW_Y]);
    }

    /** Shows the picture through the zoom matrix. */
    public void a() {
        imageView.setImageMatrix(m);
    }
}
