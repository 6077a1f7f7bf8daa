package com.normero.lib.thirdutils.upload_file;

import java.io.Serializable;

/**
 * One file to upload: its local path and, once uploaded, the URL it can be fetched from.
 */
public class UploadFileModel implements Serializable {
    public boolean isSuccessUpload;
    public String localPath;
    public String urlPath;
}
