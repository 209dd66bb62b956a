/*
 * Carries every value needed to start one download as a serializable object: source url, referer,
 * user agent, MIME type, inline base64 data, and the target name, id, path and after-download
 * operation. The source fields are final, while fileName, fileId, operationAfterDownload and
 * fullDestFilePath can be reassigned after construction. equals, hashCode and toString all cover
 * the nine fields in the same order.
 */
package app.model;

import com.elmero.sony_land.data.database.entity.Download;

import java.io.Serializable;
import java.util.Objects;

/**
 * Java serialization needs each non-transient field type to be serializable; String is, so the
 * type of operationAfterDownload decides whether writing an instance succeeds.
 */
public final class DownloadIntent implements Serializable {

    public DownloadIntent(String url, String referer, String fileName, String fileId, String userAgent, String mimeType, Download.OperationAfterDownload operationAfterDownload, String fullDestFilePath, String base64BlobData) {
        this.url = url;
        this.referer = referer;
        this.fileName = fileName;
        this.fileId = fileId;
        this.userAgent = userAgent;
        this.mimeType = mimeType;
        this.operationAfterDownload = operationAfterDownload;
        this.fullDestFilePath = fullDestFilePath;
        this.base64BlobData = base64BlobData;
    }

    public final String url;

    public final String referer;

    public String fileName;

    public String fileId;

    public final String userAgent;

    public final String mimeType;

    public Download.OperationAfterDownload operationAfterDownload;

    public String fullDestFilePath;

    public final String base64BlobData;

    /** The application the file belongs to: the sender passes its id as fileId. */
    public String getApplicationId() {
        // Returns fileId itself, so the result follows any later assignment to that field.
        return fileId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DownloadIntent)) {
            return false;
        }
        DownloadIntent other = (DownloadIntent) o;
        return Objects.equals(url, other.url) && Objects.equals(referer, other.referer)
                && Objects.equals(fileName, other.fileName) && Objects.equals(fileId, other.fileId)
                && Objects.equals(userAgent, other.userAgent) && Objects.equals(mimeType, other.mimeType)
                && Objects.equals(operationAfterDownload, other.operationAfterDownload)
                && Objects.equals(fullDestFilePath, other.fullDestFilePath)
                && Objects.equals(base64BlobData, other.base64BlobData);
    }

    @Override
    public int hashCode() {
        // Mixes the nine fields in order with factor 31, counting null as 0; because four fields
        // are mutable, reassigning one changes the hash, so an instance must not be altered while
        // it is a hash key.
        int result = url != null ? url.hashCode() : 0;
        result = result * 31 + (referer != null ? referer.hashCode() : 0);
        result = result * 31 + (fileName != null ? fileName.hashCode() : 0);
        result = result * 31 + (fileId != null ? fileId.hashCode() : 0);
        result = result * 31 + (userAgent != null ? userAgent.hashCode() : 0);
        result = result * 31 + (mimeType != null ? mimeType.hashCode() : 0);
        result = result * 31 + (operationAfterDownload != null ? operationAfterDownload.hashCode() : 0);
        result = result * 31 + (fullDestFilePath != null ? fullDestFilePath.hashCode() : 0);
        return result * 31 + (base64BlobData != null ? base64BlobData.hashCode() : 0);
    }

    /**
     * Prints base64BlobData in full, so the output grows with the inline data.
     */
    @Override
    public String toString() {
        return "DownloadIntent(url=" + url + ", referer=" + referer + ", fileName=" + fileName + ", fileId=" + fileId
                + ", userAgent=" + userAgent + ", mimeType=" + mimeType + ", operationAfterDownload="
                + operationAfterDownload + ", fullDestFilePath=" + fullDestFilePath + ", base64BlobData="
                + base64BlobData + ")";
    }
}
