/*
 * Checks Board's move answers and path detection by steering its random hints. drawHint keeps
 * drawing until a chosen cell is, or is not, allowed, and claim uses it to place a piece that must
 * succeed. One test walks each acceptMove answer in turn on one board; the other builds chains for
 * both players.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class BoardTest {

    // Hints are random: draw them until cell (x, y) is allowed, or not.
    static void drawHint(Board board, int x, int y, boolean allowed) {
        do {
            board.generateNextHint();
        } while (board.validMove(x, y) != allowed);
    }

    private static void claim(Board board, int x, int y, int player) {
        drawHint(board, x, y, true);
        // Asserted here, so the path tests can rely on every piece being placed.
        assertEquals(Protocol.SUCCESS, board.acceptMove(x, y, player));
    }

    @Test
    public void acceptMoveAnswersEachCase() {
        Board board = new Board();
        // No hint has been drawn yet, so even an empty cell is refused.
        assertEquals(Protocol.INVALID_MOVE, board.acceptMove(0, 0, 1));
        claim(board, 0, 0, 1);
        assertEquals(1, board.getPlayer(0, 0));
        assertEquals(Protocol.INVALID_MOVE, board.acceptMove(0, 0, 2));
        drawHint(board, 1, 1, false);
        assertEquals(Protocol.BAD_GUESS, board.acceptMove(1, 1, 2));
        assertEquals(0, board.getPlayer(1, 1));
        drawHint(board, 1, 1, true);
        // An empty cell the current hint allows reads 4 rather than 0.
        assertEquals(4, board.getPlayer(1, 1));
        // (1, 2) and (2, 1) share a product, but a move uses up its hint.
        drawHint(board, 1, 2, true);
        assertEquals(Protocol.SUCCESS, board.acceptMove(1, 2, 2));
        assertEquals(Protocol.INVALID_MOVE, board.acceptMove(2, 1, 1));
    }

    @Test
    public void pathJoinsTheSidesThroughAllEightNeighbours() {
        Board across = new Board();
        for (int y = 0; y < 10; y++) {
            // Cells (0,0), (1,1), (0,2) and so on touch only at corners and cover columns 0 to 9.
            claim(across, y % 2, y, 1);
        }
        assertTrue(across.isTherePath(1));
        assertFalse(across.isTherePath(2));

        Board down = new Board();
        for (int x = 0; x < 10; x++) {
            // Row 4 is skipped; (4,4) later joins (3,3) and (5,3) diagonally, completing player
            // 2's path from row 0 to row 9.
            if (x != 4) {
                claim(down, x, 3, 2);
            }
        }
        assertFalse(down.isTherePath(2));
        claim(down, 4, 4, 2);
        assertTrue(down.isTherePath(2));
        assertFalse(down.isTherePath(1));
    }
}
