/*
 * Stand-in for ML Kit's face detector (com.google.mlkit:face-detection, not served). It runs off the
 * main thread, as ML Kit does, and finds faces by this image rule instead of a trained model:
 *  - the image is cut into a grid of square cells (about 96 on the long side) and each cell's
 *    mean colour is taken;
 *  - a cell is skin when its colour passes the RGB skin test of Peer et al.: R > 95, G > 40,
 *    B > 20, max - min > 15, |R - G| > 15, R > G and R > B;
 *  - each 4-connected region of skin cells is a face when it covers at least 0.5% of the image
 *    (and 6 cells), its bounding box is between 1:2 and 2:1, the region fills at least 45% of that
 *    box, and the brightness inside the box is not uniform (standard deviation of at least 8 of 255,
 *    from eyes, brows, mouth and shading).
 * A blank or one-colour frame therefore has no face. Faces come largest first, each with its
 * bounding box in image pixels.
 */
package com.google.mlkit.vision.face;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

import java.io.Closeable;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class FaceDetector implements Closeable {
    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor();
    private static final int GRID = 96;

    private final FaceDetectorOptions options;

    FaceDetector(FaceDetectorOptions options) {
        this.options = options;
    }

    public Task<List<Face>> process(final InputImage image) {
        return Tasks.call(EXECUTOR, new Callable<List<Face>>() {
            @Override
            public List<Face> call() {
                return detect(image.getBitmapInternal());
            }
        });
    }

    /** Releases the detector; this stand-in holds no native model to free. */
    @Override
    public void close() {
    }

    static List<Face> detect(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int cell = Math.max(1, (Math.max(width, height) + GRID - 1) / GRID);
        int cols = (width + cell - 1) / cell;
        int rows = (height + cell - 1) / cell;
        boolean[] skin = new boolean[cols * rows];
        float[] luma = new float[cols * rows];
        for (int row = 0; row < rows; row++) {
            for (int col = 0; col < cols; col++) {
                int left = col * cell;
                int top = row * cell;
                int right = Math.min(width, left + cell);
                int bottom = Math.min(height, top + cell);
                long r = 0, g = 0, b = 0;
                int n = 0;
                // Up to 3 x 3 samples spread over the cell
                for (int sy = 0; sy < 3; sy++) {
                    int y = top + (bottom - top) * (2 * sy + 1) / 6;
                    for (int sx = 0; sx < 3; sx++) {
                        int x = left + (right - left) * (2 * sx + 1) / 6;
                        int pixel = bitmap.getPixel(x, y);
                        r += Color.red(pixel);
                        g += Color.green(pixel);
                        b += Color.blue(pixel);
                        n++;
                    }
                }
                int red = (int) (r / n), green = (int) (g / n), blue = (int) (b / n);
                int max = Math.max(red, Math.max(green, blue));
                int min = Math.min(red, Math.min(green, blue));
                skin[row * cols + col] = red > 95 && green > 40 && blue > 20 && max - min > 15
                        && Math.abs(red - green) > 15 && red > green && red > blue;
                luma[row * cols + col] = 0.299f * red + 0.587f * green + 0.114f * blue;
            }
        }

        List<Face> faces = new ArrayList<>();
        boolean[] seen = new boolean[cols * rows];
        int minCells = Math.max(6, cols * rows / 200);
        ArrayDeque<Integer> queue = new ArrayDeque<>();
        for (int start = 0; start < skin.length; start++) {
            if (!skin[start] || seen[start]) {
                continue;
            }
            int count = 0;
            int minCol = cols, minRow = rows, maxCol = -1, maxRow = -1;
            seen[start] = true;
            queue.add(start);
            while (!queue.isEmpty()) {
                int index = queue.poll();
                int row = index / cols;
                int col = index % cols;
                count++;
                minCol = Math.min(minCol, col);
                maxCol = Math.max(maxCol, col);
                minRow = Math.min(minRow, row);
                maxRow = Math.max(maxRow, row);
                int[] neighbours = {
                        col > 0 ? index - 1 : -1,
                        col < cols - 1 ? index + 1 : -1,
                        row > 0 ? index - cols : -1,
                        row < rows - 1 ? index + cols : -1};
                for (int next : neighbours) {
                    if (next >= 0 && skin[next] && !seen[next]) {
                        seen[next] = true;
                        queue.add(next);
                    }
                }
            }
            int boxCols = maxCol - minCol + 1;
            int boxRows = maxRow - minRow + 1;
            if (count < minCells || boxCols > 2 * boxRows || boxRows > 2 * boxCols
                    || count < 0.45f * boxCols * boxRows) {
                continue;
            }
            double sum = 0, sumSquares = 0;
            for (int row = minRow; row <= maxRow; row++) {
                for (int col = minCol; col <= maxCol; col++) {
                    float value = luma[row * cols + col];
                    sum += value;
                    sumSquares += value * value;
                }
            }
            int boxCells = boxCols * boxRows;
            double mean = sum / boxCells;
            if (Math.sqrt(Math.max(0, sumSquares / boxCells - mean * mean)) < 8) {
                continue;
            }
            faces.add(new Face(new Rect(minCol * cell, minRow * cell,
                    Math.min(width, (maxCol + 1) * cell), Math.min(height, (maxRow + 1) * cell))));
        }
        Collections.sort(faces, new Comparator<Face>() {
            @Override
            public int compare(Face a, Face b) {
                Rect ra = a.getBoundingBox();
                Rect rb = b.getBoundingBox();
                return Integer.compare(rb.width() * rb.height(), ra.width() * ra.height());
            }
        });
        return faces;
    }
}
