/*
 * Reports a container's height and width and whether it is horizontal.
 */
package unnamed;

public interface ContainerMetrics
{
    int getContainerHeight();
    
    int getContainerWidth();
    
    boolean isHorizontal();
}
