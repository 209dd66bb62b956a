/*
 * Runs a list of image header parsers over one stream to find the image's orientation or type,
 * stopping at the first parser that answers. Both methods mark the stream once and reset it after
 * every attempt. Each parser therefore starts at the same byte, and the caller gets the stream
 * back at the mark. An exception from a parser still triggers the reset, then propagates and ends
 * the scan.
 */
package com.bumptech.glide.load;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

public final class ImageHeaderParserChain {

    /**
     * Asks each parser in list order and returns the first result other than -1; returns -1 for a
     * null stream, an empty list, or when no parser answers.
     */
    public static int getOrientation(
            List<ImageHeaderParser> parsers, InputStream is, ArrayPool byteArrayPool)
            throws IOException {
        if (is == null) {
            return -1;
        }

        // Every parser is rewound to the mark, so a stream without mark support is wrapped in a
        // pooled buffered stream first.
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }

        // Each parser may read up to 5 MB before the stream is reset.
        int MARK_LIMIT = 5 * 1024 * 1024;

        // 5 * 1024 * 1024 = 5,242,880 bytes; if a parser reads past this, reset may throw
        // IOException.
        is.mark(MARK_LIMIT);
        int size = parsers.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            try {
                // -1 means no answer, so the loop goes on to the next parser. Any other value is
                // returned once the finally block has reset the stream.
                int type = parser.getOrientation(is, byteArrayPool);
                if (type != -1) {
                    return type;
                }
            } finally {
                // Runs on a match, on no match and on an exception, so the next parser and the
                // caller both see the stream back at the mark.
                is.reset();
            }
        }
        return -1;
    }

    /**
     * Same scan as getOrientation, but UNKNOWN is the no-answer value, including for a null
     * stream or an empty list.
     */
    public static ImageHeaderParser.ImageType getType(
            List<ImageHeaderParser> parsers, InputStream is, ArrayPool byteArrayPool) throws IOException {
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }

        // The byte pool is used for the buffer here, as in getOrientation.
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }

        // Each parser may read up to 5 MB before the stream is reset.
        int MARK_LIMIT = 5 * 1024 * 1024;

        is.mark(MARK_LIMIT);
        int size = parsers.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            try {
                // Unlike getOrientation, the parser gets only the stream, not the pool.
                ImageHeaderParser.ImageType type = parser.getType(is);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                // Reset even when a type is found, so the caller can read the image from the mark.
                is.reset();
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
