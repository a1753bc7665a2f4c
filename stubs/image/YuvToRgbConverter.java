// Stands in for the scanner plug-in's YUV-to-RGB converter (another plug-in): the RenderScript
// objects and buffers its callers keep between frames.
package image;

public class YuvToRgbConverter {
    public Object renderScript;
    public Object script;
    public Object yuvBits;
    public Object yuvBuffer;
    public Object inputAllocation;
    public Object outputAllocation;
}
