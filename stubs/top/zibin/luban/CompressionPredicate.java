// Stand-in for the Luban image-compression library (top.zibin.luban, not served): decides which
// paths are compressed; a path it rejects is handed back unchanged.
package top.zibin.luban;

public interface CompressionPredicate {
    boolean apply(String path);
}
