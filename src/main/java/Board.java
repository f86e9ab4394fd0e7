/*
 * Runs a turn-based game on a 10x10 grid in which players claim cells. generateNextHint draws a
 * random hint about the product (x+1)*(y+1), sets it as lastHint and arms expectMove. acceptMove
 * then claims one empty cell whose product meets that hint and disarms expectMove, so every move
 * needs a fresh hint first. isTherePath checks for a winning chain, and path holds its per-cell
 * search state.
 */
import java.util.Random;

public class Board {

    private static final int size = 10;
    private int[][] board;
    private int[][] path;
    private Hint lastHint = null;
    private boolean expectMove = false;

    public Board() {
        board = new int[size][size];
    }

    /**
     * Player 1 wins by linking the first column to the last, and player 2 by linking the first row
     * to the last. The memo is reset first, then each edge cell is tried as a start until one
     * succeeds. Any other player number finds nothing.
     */
    public boolean isTherePath(int player) {
        initPath();
        boolean pathFound = false;
        for (int curr = 0; curr < size && !pathFound; curr++) {
            // player 1 starts from the first column, player 2 from the first row
            switch (player) {
                case 1:
                    pathFound = isTherePath(curr, 0, player);
                    break;
                case 2:
                    pathFound = isTherePath(0, curr, player);
                    break;
            }
        }
        return pathFound;
    }

    public String generateNextHint() {
        Random rand = new Random();
        Hint h = null;
        int hint = Math.abs(rand.nextInt()) % 4;
        switch (hint) {
            case 0:
                h = new Hint(Hint.ODD, 0, 0, 0);
                break;
            case 1:
                h = new Hint(Hint.EVEN, 0, 0, 0);
                break;
            case 2:
                int num = Math.abs(rand.nextInt()) % 10;
                h = new Hint(Hint.CONTAINS, num, 0, 0);
                break;
            case 3:
                // less falls in 1..100 and more in 1..less, so the range is never empty; for
                // example, less 40 gives more between 1 and 40.
                int less = Math.abs(rand.nextInt()) % 100 + 1;
                int more = Math.abs(rand.nextInt()) % less + 1;
                h = new Hint(Hint.MORE_LESS, 0, more, less);
                break;
            default:
                System.out.println("h is " + hint);
                break;
        }
        // A hint is kept only if some empty cell's product meets it; otherwise a fresh one is
        // drawn.
        if(goodHint(h)) {
            lastHint = h;
            expectMove = true;
            return h.toString();
        }
        return generateNextHint();
    }

    /**
     * SUCCESS claims the cell and uses up the hint. INVALID_MOVE means the cell is taken or no hint
     * is pending.
     * BAD_GUESS means the cell is empty but its product fails the hint.
     */
    public int acceptMove(int x, int y, int player) {
        System.out.println("accept " + x + "  " + y + " from " + player);
        // Short-circuiting means lastHint is read only while a hint is pending. Cell (2,3) tests
        // the product 3*4=12.
        if(expectMove && board[x][y] == 0 && lastHint.satisfy((x + 1) * (y + 1))) {
            board[x][y] = player;
            expectMove = false;
            return Protocol.SUCCESS;
        } else
        if(board[x][y] != 0 || !expectMove) {
            return Protocol.INVALID_MOVE;
        } else
            return Protocol.BAD_GUESS;
    }

    /**
     * Applies the same test as acceptMove but changes no state.
     */
    public boolean validMove(int x, int y) {
        System.out.println(x + " " + y + "  " + board[x][y]);
        if(expectMove && board[x][y] == 0 && lastHint.satisfy((x + 1) * (y + 1))) {
            System.out.println("true");
            return true;
        }
        System.out.println("false");
        return false;
    }

    private boolean goodHint(Hint h) {
        for(int x = 0; x < size; x++) {
            for(int y = 0; y < size; y++) {
                if(board[x][y] == 0 && h.satisfy((x + 1) * (y + 1))) {
                    return true;
                }
            }
        }
        return false;
    }

    private void initPath() {
        path = new int[size][size];
        for(int x = 0; x < size; x++) {
            for(int y = 0; y < size; y++) {
                path[x][y] = Protocol.UNVISITED;
            }
        }
    }

    /**
     * Memoised depth-first search over the eight neighbours. A cell marked INPROGRESS reads as no
     * path, which stops cycles. The zero offset revisits the current cell and hits that case.
     */
    private boolean isTherePath(int x, int y, int player) {
        if(x >= 0 && x < size && y >= 0 && y < size && board[x][y] == player) {
            if(path[x][y] != Protocol.UNVISITED) {
                return path[x][y] == Protocol.PATH_EXISTS;
            } else
            if((player == 1 && y == size - 1) ||
                    (player == 2 && x == size - 1)) {
                return true;
            }
            path[x][y] = Protocol.INPROGRESS;
            boolean pathExists = false;
            for (int changeX = -1; changeX < 2 && !pathExists; changeX += 1) {
                for (int changeY = -1; changeY < 2 && !pathExists; changeY += 1) {
                    pathExists |= isTherePath(x + changeX, y + changeY, player);
                }
            }
            if(pathExists) {
                path[x][y] = Protocol.PATH_EXISTS;
            } else {
                path[x][y] = Protocol.NO_PATH;
            }
            return pathExists;
        }
        return false;
    }

    /**
     * Returns 4 for a cell the pending hint would accept, otherwise the owning player, or 0 if the
     * cell is empty.
     */
    public int getPlayer(int i, int j) {
        if (validMove(i, j))
            return 4;
        else
            return board[i][j];
    }
}
