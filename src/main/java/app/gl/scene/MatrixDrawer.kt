package app.gl.scene

import bo.h_2
import com.otaliastudios.opengl.program.GlProgram
import yn.f_2
import yn.i_2
import zn.e_2

/**
 * In addition to [i_2], provides storage for 4 matrices:
 * a projection matrix and a model matrix, both starting as identity,
 * plus the model view and model view projection matrices computed from them
 * and the drawable's own matrix.
 * The final matrix is passed to the program.
 *
 * @see e_2
 */
 open class MatrixDrawer : i_2() {

    /**
     * The projection matrix.
     */
    val projectionMatrix: FloatArray

    /**
     * The model matrix.
     */
    val modelMatrix: FloatArray

    /**
     * The model view matrix. This is the model matrix multiplied by the
     * drawable's matrix.
     */
    private val modelViewMatrix: FloatArray

    /**
     * The model view projection matrix. This is the projection matrix
     * multiplied by the model view matrix.
     */
    private val mvpMatrix: FloatArray

    /**
     * Updates the MV and MVP matrices.
     *
     * @param drawable The drawable whose matrix is used.
     */
    fun updateMatrices(drawable: e_2) {
        // Model view must be built first, because the next line reads it to form the MVP matrix.
        h_2.i(modelViewMatrix, modelMatrix, drawable.j())
        h_2.i(mvpMatrix, projectionMatrix, modelViewMatrix)
    }

    /**
     * Draws the drawable with the specified program, passing it the MVP matrix.
     *
     * @param program The program we want to use.
     * @param drawable The drawable we want to render.
     */
     fun draw(program: GlProgram, drawable: e_2) {
        a()
        drawable.f(c(), b())
        // Runs after drawable.f, so the MVP matrix uses the drawable's matrix as it stands after
        // that call.
        updateMatrices(drawable)
        program.f(drawable, mvpMatrix)
    }

    init {
        projectionMatrix =
            h_2.g(
                f_2.f)
        modelMatrix =
            h_2.g(
                f_2.f)
        // Both start as 16 zeroed floats (4x4) and hold real values only once updateMatrices runs.
        modelViewMatrix = FloatArray(16)
        mvpMatrix = FloatArray(16)
    }
}
