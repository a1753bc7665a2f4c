// Stand-in for the scanner plug-in's preview description (another plug-in).
package preview;

public class PreviewInfo {
    public Long textureId;
    public Double width;
    public Double height;
    public Integer torchState;
    public Integer cameraCount;
}
