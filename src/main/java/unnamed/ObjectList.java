package unnamed;

import java.util.Vector;

public final class ObjectList extends Vector
{
}
