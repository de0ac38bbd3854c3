package compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Content that ComposeExampleDialog sets on its ComposeView.
 */
object ComposeExampleContent {
    fun content(): @Composable () -> Unit = {
        Text("Compose 示例", modifier = Modifier.fillMaxWidth().padding(16.dp))
    }
}
