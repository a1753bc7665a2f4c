package model;

import android.util.Base64;

import java.util.LinkedHashMap;
import java.util.Map;

/** A contact's photo: thumbnail and full-size image bytes. */
public final class Photo {
    public final byte[] thumbnail;
    public final byte[] fullSize;
    public final DataId metadata;

    public Photo(byte[] thumbnail, byte[] fullSize, DataId metadata) {
        this.thumbnail = thumbnail;
        this.fullSize = fullSize;
        this.metadata = metadata;
    }

    /** This photo, its missing parts taken from {@code other}. */
    public Photo merge(Photo other) {
        // Each part is taken on its own, so the result may mix both photos; other must be
        // non-null.
        return new Photo(thumbnail != null ? thumbnail : other.thumbnail, fullSize != null ? fullSize : other.fullSize,
                metadata != null ? metadata : other.metadata);
    }

    /** The images as Base64 strings under "thumbnail" and "fullSize", as they are read back. */
    public Map<String, Object> toMap() {
        Map<String, Object> map = new LinkedHashMap<>();
        if (thumbnail != null) {
            // NO_WRAP keeps the whole Base64 string on one line, without line breaks.
            map.put("thumbnail", Base64.encodeToString(thumbnail, Base64.NO_WRAP));
        }
        if (fullSize != null) {
            map.put("fullSize", Base64.encodeToString(fullSize, Base64.NO_WRAP));
        }
        if (metadata != null) {
            map.put("metadata", metadata.toMap());
        }
        return map;
    }
}
