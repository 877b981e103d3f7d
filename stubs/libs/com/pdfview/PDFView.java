// Stand-in for com.pdfview.PDFView (pdfview-android, served by no registry reachable here). It keeps
// the one call the app makes, pdfView.fromAsset(name).show(), and shows the pages of the asset PDF
// one under the other in a scrolling column. The pages are drawn by pdfbox-android
// (com.tom-roush:pdfbox-android), because android.graphics.pdf.PdfRenderer needs the platform's
// native PDF library, which Robolectric does not have.
package com.pdfview;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.rendering.ImageType;
import com.tom_roush.pdfbox.rendering.PDFRenderer;

import java.io.InputStream;

public class PDFView extends ScrollView {

    private final LinearLayout pages;
    private String assetName;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pages = new LinearLayout(context);
        pages.setOrientation(LinearLayout.VERTICAL);
        addView(pages, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public PDFView fromAsset(String assetName) {
        this.assetName = assetName;
        return this;
    }

    /** Reads the asset on a worker thread and adds each page, scaled to the screen width, as it is drawn. */
    public void show() {
        final String name = assetName;
        final Context context = getContext().getApplicationContext();
        final int width = getResources().getDisplayMetrics().widthPixels;
        pages.removeAllViews();
        new Thread(() -> {
            PDFBoxResourceLoader.init(context);
            try (InputStream in = context.getAssets().open(name); PDDocument document = PDDocument.load(in)) {
                PDFRenderer renderer = new PDFRenderer(document);
                for (int i = 0; i < document.getNumberOfPages(); i++) {
                    float scale = width / document.getPage(i).getCropBox().getWidth();
                    Bitmap page = renderer.renderImage(i, scale, ImageType.RGB);
                    post(() -> addPage(page));
                }
            } catch (Exception e) {
                Log.e("PDFView", "Cannot show " + name, e);
            }
        }, "PDFView").start();
    }

    private void addPage(Bitmap page) {
        ImageView view = new ImageView(getContext());
        view.setAdjustViewBounds(true);
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        view.setImageBitmap(page);
        pages.addView(view, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
