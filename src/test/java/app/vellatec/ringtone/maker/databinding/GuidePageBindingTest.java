package app.vellatec.ringtone.maker.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.vellatec.ringtone.maker.R;

/** frag_guide_download, one page of the download guide, bound as the generated mapper does. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GuidePageBindingTest {

  @Test
  public void guidePageBindingFindsEveryView() {
    View root = LayoutInflater.from(RuntimeEnvironment.getApplication())
        .inflate(R.layout.frag_guide_download, null, false);
    assertEquals("layout/frag_guide_download_0", root.getTag());

    FragGuideDownloadBinding binding = new FragGuideDownloadBindingImpl(null, root);

    assertSame(root.findViewById(R.id.tvTitle), binding.tvTitle);
    assertSame(root.findViewById(R.id.tvStep), binding.tvStep);
    assertSame(root.findViewById(R.id.tvDes), binding.tvDes);
    assertSame(root.findViewById(R.id.imvImage), binding.imvImage);
  }
}
