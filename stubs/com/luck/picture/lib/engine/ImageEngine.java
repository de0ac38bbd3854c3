// Stand-in for PictureSelector v3 (io.github.lucksiege:pictureselector), not served by Maven Central.
// The stand-in gallery shows no thumbnails, so it asks nothing of the image engine the app hands it.
package com.luck.picture.lib.engine;

public interface ImageEngine {
}
