package app.vellatec.ringtone.maker.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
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

/** Inflates view_guide_download and binds it the way the generated mapper does. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ViewGuideDownloadLayoutTest {

  @Test
  public void bindingFindsEveryViewOfTheLayout() {
    View root = LayoutInflater.from(RuntimeEnvironment.getApplication())
        .inflate(R.layout.view_guide_download, null, false);
    assertEquals("layout/view_guide_download_0", root.getTag());

    ViewGuideDownloadBinding binding = new ViewGuideDownloadBindingImpl(null, root);

    assertSame(root, binding.getRoot());
    assertNull(root.getTag());
    assertSame(root.findViewById(R.id.toolbar), binding.toolbar);
    assertSame(root.findViewById(R.id.imvBack), binding.imvBack);
    assertSame(root.findViewById(R.id.viewpagerGuide), binding.viewpagerGuide);
    assertSame(root.findViewById(R.id.indicatorGuide), binding.indicatorGuide);
    assertSame(root.findViewById(R.id.tvNextGuide), binding.tvNextGuide);
    assertSame(root.findViewById(R.id.layoutAdsGuide), binding.layoutAdsGuide);
    assertSame(root.findViewById(R.id.nativeAdViewGuide), binding.nativeAdViewGuide);
  }
}
