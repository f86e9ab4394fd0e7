/**
 * Shared int codes for the move results from acceptMove and for the path-search memo states in
 * Board.
 */
public class Protocol {
    public static final int SUCCESS = 0;
    public static final int INVALID_MOVE = 1;
    public static final int BAD_GUESS = 2;


    public static final int UNVISITED = -2;
    public static final int INPROGRESS = -1;
    public static final int PATH_EXISTS = 1;
    public static final int NO_PATH = 0;
}
